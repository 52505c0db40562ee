import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class hrajem extends Canvas implements Runnable {
	
	int rw;
	Random nahoda;
	int level;
	int otevrenych_levelu=0;

	
	int jazyk=0; //0: cestina, 1: anglictina

	int zapauzovano; // pauza
	
	//statistiky
	int presnost;
	int vystreleno_naboju; // celkovy pocet vystrelenych naboju
	int proslo_naboju;
	String duvod; // duvod vysledku statistiky
	int extrazasah;
	int vybuch_stabu=-1;
	
	
	
	Image[] povrch_zd;
	Sprite[] povrch;
	int mluvi_postava;
	
	
	int rychlost_posunu=0;
	int hore, dole, levo, prav;
	int vz_y;
	int ps_x, ps_y;
	int ko_r=1, skody=1, vybuchovani=-1, vybuchovani_bomba=-1;
	int[] vybuchovani_nepratel;
	int strelba_kulometu;
	
	int dejova_linie;
	int dej_rozhovoru;
	
	
	int povrch_uz;
	

	int[] nepritel_zije;
	int[] nepritel_x, nepritel_y, nepritel_typ;
	int[] strom_x;

	int autopilot=1;
	String vypisovany_text="";
	int polo_menu, okno_menu, oki_menu;
	
	
	
	public void hlidani_deje()
	{
	  
	if (vypisovany_text!="")zapauzovano=1;
	if (vypisovany_text=="")zapauzovano=0;
	  
	  if (level==1)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==3&&autopilot==1){mluvi_postava=0;vypisovany_text="";autopilot=2;}
		  if (dej_rozhovoru==3&&autopilot==0){dej_rozhovoru=4;}
		  if (dej_rozhovoru==5) {mluvi_postava=0;vypisovany_text="";if(dole==1&&ps_y==3){dej_rozhovoru=6;}if(hore==1&&ps_y==-3){dej_rozhovoru=7;}}
		  if (dej_rozhovoru==6&&hore==1&&ps_y==-3){dej_rozhovoru=8;}
		  if (dej_rozhovoru==7&&dole==1&&ps_y==3){dej_rozhovoru=8;}
		  if (dej_rozhovoru==9) {mluvi_postava=0;vypisovany_text="";if(levo==1&&ps_x==-3){dej_rozhovoru=10;}if(prav==1&&ps_x==3){dej_rozhovoru=11;}}
		  if (dej_rozhovoru==10&&prav==1&&ps_x==3){dej_rozhovoru=12;}
		  if (dej_rozhovoru==11&&levo==1&&ps_x==-3){dej_rozhovoru=12;}
		  if (dej_rozhovoru==14){mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie==30){nepritel_zije[0]=1; nepritel_y[0]=30;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=6;}
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie==50){nepritel_zije[1]=1; nepritel_y[1]=80;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=6;}
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie==80){nepritel_zije[2]=1; nepritel_y[2]=120;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=6;}
		  if (dej_rozhovoru==18){mluvi_postava=0;vypisovany_text="";if(vybuchovani_bomba==5){dej_rozhovoru=19;vybuchovani_bomba=6;}}
		  if (dej_rozhovoru==21){mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==26&&autopilot==0){mluvi_postava=0;vypisovany_text="";autopilot=1;}
		  if (dej_rozhovoru==21&&dejova_linie>50)dej_rozhovoru=22;
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie>150)dej_rozhovoru=30;
		  if (dej_rozhovoru==32)dej_rozhovoru=14;
		  
		  
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="Ahoj. Jsem tvůj mechanik.|Rozhovory posunuješ #.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Prolétím se trochu nad|letištěm. Tak jak se s tím|létá?";}
		  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Odstartuje ti autopilot.|To je bez problémů.";}
		  if (dej_rozhovoru==4){mluvi_postava=2;vypisovany_text="Řízení je jednoduché.|Nahoru 2 a dolů 8, nebo můžeš|použít joystick. Zkus si to.";}
		  if (dej_rozhovoru==8){mluvi_postava=2;vypisovany_text="Zrychluješ 6 a zpomaluješ 4,|nebo můžeš zas použít|joystick. Taky to zkus.";}
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Tak to je v pohodě. Čím|střílím z toho děla na čumáku?";}
		  if (dej_rozhovoru==13){mluvi_postava=2;vypisovany_text="Stačí přidržet 'hvězdičku'. Zkus|sestřelit ty tři terče před|tebou.";dejova_linie=0;}
		  if (dej_rozhovoru==17){mluvi_postava=2;vypisovany_text="Docela slušná trefa.|Zkus si ještě vyhodit bombu.|Na to je 3.";}
		  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="Hmm. Pěkný výbuch.";}
		  if (dej_rozhovoru==20){mluvi_postava=2;vypisovany_text="Když dostaneš zásah, tak to|s letadlem začne trochu házet.|Asi takhle.";skody=5;dejova_linie=0;}
		  if (dej_rozhovoru==22){mluvi_postava=1;vypisovany_text="Nic příjemného, ale letěl|se s tím dá.";}
		  if (dej_rozhovoru==23){mluvi_postava=2;vypisovany_text="Když už se z tebe kouří, tak|končí sranda. Další zásah a|jdeš dolů.";}
		  if (dej_rozhovoru==24){mluvi_postava=1;vypisovany_text="Budu si dávat bacha.";}
		  if (dej_rozhovoru==25){mluvi_postava=2;vypisovany_text="Když budeš blízko letiště,|tak ti autopilot sám přistane.";}
		  if (dej_rozhovoru==26&&rychlost_posunu==0&&strom_x[10]>rw/2) {mluvi_postava=1;vypisovany_text="Byla to hračka.";}
		  if (dej_rozhovoru==27){mluvi_postava=2;vypisovany_text="Tak létat docela umíš. Teď|ještě trochu dotáhnu řídící|klapky a pak bych potřeboval,|ať to letadlo trošku prolétíš.";}
		  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="Ok, za chvíli jsem tu.";}
		  if (dej_rozhovoru==29){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<1)otevrenych_levelu=1;}
		  
		  if (dej_rozhovoru==30){mluvi_postava=1;vypisovany_text="Agrrr... Nestrefil jsem.";}
		  if (dej_rozhovoru==31){mluvi_postava=2;vypisovany_text="Ze začátku to nejde nikomu.|Zkus si to ještě.";dejova_linie=0;presnost=0;proslo_naboju=0;vystreleno_naboju=0;}
		  
		  }
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="Hello. I am your mechanician.|Discussion can be forced by #.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="I'll take a little fly over airport.|What are the controls?";}
			  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Take off is controled by|autopilot. That's no problem.";}
			  if (dej_rozhovoru==4){mluvi_postava=2;vypisovany_text="Control is simple. Fly up 2 and|down 8, or u can use joystick.|Try it!";}
			  if (dej_rozhovoru==8){mluvi_postava=2;vypisovany_text="Acceleration 6 and slow down 4,|or u can use joystick too.|Try it as well!";}
			  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Correct! How can i shoot|from that gun?";}
			  if (dej_rozhovoru==13){mluvi_postava=2;vypisovany_text="To shoot use 'star'. Try it|on practice target.";dejova_linie=0;}
			  if (dej_rozhovoru==17){mluvi_postava=2;vypisovany_text="Great shot. Now try to lay|bomb. That's on key 3.";}
			  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="Hmm. Nice explosion.";}
			  if (dej_rozhovoru==20){mluvi_postava=2;vypisovany_text="When u got hit your plane gets|little shaking. Something|like that.";skody=5;dejova_linie=0;}
			  if (dej_rozhovoru==22){mluvi_postava=1;vypisovany_text="It is not ideal but still|not so bad.";}
			  if (dej_rozhovoru==23){mluvi_postava=2;vypisovany_text="While your engine is smoking all|fun is over. Every next hit|means end.";}
			  if (dej_rozhovoru==24){mluvi_postava=1;vypisovany_text="I'll member it.";}
			  if (dej_rozhovoru==25){mluvi_postava=2;vypisovany_text="When u get close to airport,|autopilot will land automatically.";}
			  if (dej_rozhovoru==26&&rychlost_posunu==0&&strom_x[10]>rw/2) {mluvi_postava=1;vypisovany_text="It was simple.";}
			  if (dej_rozhovoru==27){mluvi_postava=2;vypisovany_text="Ok, now u can fly well. Now i|must make some work on your|plane and then u can fly.";}
			  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="Ok, i'll be right back.";}
			  if (dej_rozhovoru==29){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<1)otevrenych_levelu=1;}
			  
			  if (dej_rozhovoru==30){mluvi_postava=1;vypisovany_text="Agrrr... I have missed again!.";}
			  if (dej_rozhovoru==31){mluvi_postava=2;vypisovany_text="Everybody must train.|Try it again.";dejova_linie=0;presnost=0;proslo_naboju=0;vystreleno_naboju=0;}
			  
		  }
		  
		  
		pauzace();
		
	  }
	  if (level==2)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==4) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==6) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==9) {mluvi_postava=0;vypisovany_text="";}
		  
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="Kde jsi tak dlouho. Už jsem|chtěl poslat někoho jiného.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Trochu jsem se zapomněl.|Tak kam s ním mám letět?";}
		  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Vyleť co nejrychleji na|maximální výšku a potom|pomaličku klouzej dolů.";}
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Ok, za chvíli jsem zpátky.";autopilot=2;}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Co to bylo? Podobný typ jsem|ještě neviděl.";}
		  if (dej_rozhovoru==7){mluvi_postava=3;vypisovany_text="Pro všechny letadla ve vzduchu:|Byli jsme napadeni! Přileťte|pomoct při obraně letiště!";}
		  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="Za pár minut jsem tam.|Vydržete.";}
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="Co se stalo?";}
		  if (dej_rozhovoru==11){mluvi_postava=3;vypisovany_text="Najednou se tu objevilo mnoho|těch letadel. Překvapili nás.|Většinu našich letadel zničili|dříve než stačily vzlétnout.";}
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Nemáte ani tušení, kdo to|mohl být?";}
		  if (dej_rozhovoru==13){mluvi_postava=3;vypisovany_text="Jediné logické vysvětlení je,|že to byli Wodkeři.";}
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Ale vždyť o nic už nikdo|neslyšel víc jak 20 let. Žádné|zprávy. Nic. Každý kdo tam šel,|tak se už nevrátil... I můj otec.";
}
		  if (dej_rozhovoru==15){mluvi_postava=3;vypisovany_text="Zase to začíná. Stejně jak před|20 lety. Jde jim o Becherovku.|O naše tajné byliny. O náš|tajný recept...  Bude válka.";}
		  if (dej_rozhovoru==16){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<2)otevrenych_levelu=2;}
		  if (dej_rozhovoru==17){mluvi_postava=3;vypisovany_text="Jak se opovažuješ přistát na našem|letišti, když jsi skoro nic|nesestřelil?";}
		  if (dej_rozhovoru==18){mluvi_postava=1;vypisovany_text="Promiňte pane, příště se|polepším.";}
		  if (dej_rozhovoru==19){mluvi_postava=3;vypisovany_text="Není potřeba. Tvoje letecká|kariéra právě skončila.";}
		  if (dej_rozhovoru==20){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="MÁLO ZÁSAHŮ";}
		  
		  }
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="What the hell took u so long?|I was setting to look for|someone next.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="I falled asleep. Where have I|to fly?";}
			  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Reach the maximum altitude|and then slide down.";}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Ok, I'll be right back.";autopilot=2;}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="What was that? I have never|seem type like that.";}
			  if (dej_rozhovoru==7){mluvi_postava=3;vypisovany_text="For all pilots: We are under|attack! Everyone get back and|help us guarding airport!";}
			  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="I'll be there in a minute. Cover|yourself.";}
			  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="What happened?";}
			  if (dej_rozhovoru==11){mluvi_postava=3;vypisovany_text="Unawares appear here many this|planes. They suprised us. Many|our planes was destroyed|on the earth. ";}
			  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Do u know who is it?";}
			  if (dej_rozhovoru==13){mluvi_postava=3;vypisovany_text="Only logic explanation is they|are Wodkers.";}
			  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="No one heard about them for 20|years. No messages, no contact.|Everyone who went there never|came back... Like my father.";
}
			  if (dej_rozhovoru==15){mluvi_postava=3;vypisovany_text="It starts again like before 20|years. All they want is|Becherovka. Secret ingredients.|Our formula... war is here.";}
			  if (dej_rozhovoru==16){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<2)otevrenych_levelu=2;}
			  if (dej_rozhovoru==17){mluvi_postava=3;vypisovany_text="How can u land here, when u|almost didn't kill someone?";}
			  if (dej_rozhovoru==18){mluvi_postava=1;vypisovany_text="Sorry sir, I'll get better|next time.";}
			  if (dej_rozhovoru==19){mluvi_postava=3;vypisovany_text="There will be no next time.|Your carrier is over.";}
			  if (dej_rozhovoru==20){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="TOO LITTLE SHOTS";}
		  }
		  
		  
		  
		  
		  
		  //udalosti
		  if (dejova_linie==200){nepritel_zije[0]=2; nepritel_y[0]=80;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
		  if (dejova_linie==260)dej_rozhovoru=5;
		  if (dejova_linie==300)dej_rozhovoru=7;
		  if (dejova_linie==2101)autopilot=1;
		  if (dej_rozhovoru==9&&dejova_linie>=2100&&rychlost_posunu==0&&strom_x[10]>rw/2) {if (proslo_naboju>=50)dej_rozhovoru=10;if (proslo_naboju<50)dej_rozhovoru=17;}
		  if (dejova_linie>350&&dejova_linie<1200) 
		  {
			  for (int i=0;i<7;i++)
			  {
				//1 skupina
				if (dejova_linie==i*250+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*250+50){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*250+90){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*250+130){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*250+170){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
				if (dejova_linie==i*250+210){nepritel_zije[5]=2; nepritel_y[5]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
			  }
		  }
		  if (dejova_linie>1250&&dejova_linie<1970) 
		  {
			  for (int i=0;i<11;i++)
			  {
				//1 skupina
				if (dejova_linie==i*190+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*190+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*190+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*190+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*190+130){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
				if (dejova_linie==i*190+160){nepritel_zije[5]=2; nepritel_y[5]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
			  }
		  }
		  
		  for (int i=0;i<13;i++){
				if (dejova_linie==i*155+30){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+42){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+54){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+74){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+86){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+102){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+120){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+138){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+152){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+165){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+35){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+49){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+65){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+80){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+92){strom_x[9]=rw+10;}
				
				if (dejova_linie==i*155+112){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+130){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+145){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+159){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+178){strom_x[9]=rw+10;}
		  }
		  
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<2029&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==2030&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<2100&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		pauzace();
		
		
	  }
	  if (level==3)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==2) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==5) {mluvi_postava=0;vypisovany_text="";}
		  if(jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=4;vypisovany_text="Pomoc, pomoc. Útočí na nás.|Jde jim jen o recept.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Už jsem na cestě.";autopilot=2;}
		  if (dej_rozhovoru==3){mluvi_postava=4;vypisovany_text="Už odlétají. Myslím, že našli to,|co hledali. Mají jednu naši|kopii. Musíš je zničit.";}
		  if (dej_rozhovoru==4){mluvi_postava=1;vypisovany_text="Rozmumím.";}
		  if (dej_rozhovoru==6){mluvi_postava=4;vypisovany_text="Dobrá práce. Snad jsi zachránil|to nejcennější tajemství co|máme.";}
		  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Pevně v to doufám, pane.";}
		  if (dej_rozhovoru==8){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<3)otevrenych_levelu=3;}
		  if (dej_rozhovoru==9){mluvi_postava=4;vypisovany_text="Recept je díky tobě v tahu.";}
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="Docházelo mi palivo.|Můžu se jej pokusit získat příště.";}
		  if (dej_rozhovoru==11){mluvi_postava=4;vypisovany_text="Ty to ještě nechápeš? Není žádné|příště. Je s námi konec...";}
		  if (dej_rozhovoru==12){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="VZDUCHOLOĎ NEZNIČENA";}
		  
		  if (dej_rozhovoru==13){mluvi_postava=4;vypisovany_text="Wodkeři na nás útočili a ty|jsi jich sundal jen tak málo?|Postarám se, aby tě vyhodili!";}
		  if (dej_rozhovoru==14){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="MÁLO ZÁSAHŮ";}
		  
		  
		  }
		  
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=4;vypisovany_text="Mayday, Mayday. We are under|attack. All they want is formula.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="On my way.";autopilot=2;}
			  if (dej_rozhovoru==3){mluvi_postava=4;vypisovany_text="They are leaving. I think they|found what they were looking|for, one copy of formula. You|must stop them and get it back.";}
			  if (dej_rozhovoru==4){mluvi_postava=1;vypisovany_text="Understand.";}
			  if (dej_rozhovoru==6){mluvi_postava=4;vypisovany_text="Great job. You have saved|our most expensive secret.";}
			  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Hope that hardly, sir.";}
			  if (dej_rozhovoru==8){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<3)otevrenych_levelu=3;}
			  if (dej_rozhovoru==9){mluvi_postava=4;vypisovany_text="Formula is lost because of u failed.";}
			  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="I was running out of fuel. Can I try to get it next time?";}
			  if (dej_rozhovoru==11){mluvi_postava=4;vypisovany_text="You don't get it, do? There is no next time. We are lost...";}
			  if (dej_rozhovoru==12){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="AIRSHIP IS GONE";}
			  if (dej_rozhovoru==13){mluvi_postava=4;vypisovany_text="Wodkers attacked us and you shooted them so few? I'll take care you are out!";}
			  if (dej_rozhovoru==14){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="TOO LITTLE SHOTS";}
			  
		  }
		  
		  
		  //udalosti
		  if (dejova_linie==1180)dej_rozhovoru=3;
		  if (dejova_linie==2401)autopilot=1;
		  if (dej_rozhovoru==5&&dejova_linie>=2401&&rychlost_posunu==0&&strom_x[10]>rw/2) {if (proslo_naboju>=50&&nepritel_zije[5]<=0)dej_rozhovoru=6;if (proslo_naboju>=50&&nepritel_zije[5]>0)dej_rozhovoru=9;if (proslo_naboju<50)dej_rozhovoru=13;}
		  if (dejova_linie>50&&dejova_linie<1100) 
		  {
			  for (int i=0;i<11;i++)
			  {
				//1 skupina
				if (dejova_linie==i*160+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*160+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*160+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*160+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*160+130){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
			  }
		  }
		  if (dejova_linie>1200&&dejova_linie<1800) 
		  {
			  for (int i=0;i<11;i++)
			  {
				//1 skupina
				if (dejova_linie==i*160+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*160+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*160+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*160+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*160+130){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
			  }
		  }
		  if (dejova_linie==1800){nepritel_zije[5]=20; nepritel_y[5]=70;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=5;}
		  
		  if (dejova_linie<1030||(dejova_linie>1300&&dejova_linie<2350)) 
		  {
			  for (int i=0;i<35;i++)
			  {
			
				if (dejova_linie==i*155+30){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+42){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+54){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+74){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+86){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+102){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+120){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+138){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+152){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+165){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+35){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+49){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+65){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+80){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+92){strom_x[9]=rw+10;}
				
				if (dejova_linie==i*155+112){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+130){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+145){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+159){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+178){strom_x[9]=rw+10;}
			  }
		  }
		  if (dejova_linie==1150){strom_x[11]=rw+10;}
		  
		  
		  
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<1029&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==1030&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<1100&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==1229)povrch_uz=1;
		  if (dejova_linie<1230&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==1300&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<2329&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==2330&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<2400&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		pauzace();
		
	  }
	  if (level==4)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==7) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==11) {mluvi_postava=0;vypisovany_text="";}
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=6;vypisovany_text="Analyzovali jsme zbytky z té|sestřelené vzducholodi.";
}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Na co jste přišli?";
}
		  if (dej_rozhovoru==2){mluvi_postava=6;vypisovany_text="Plášť komory je potažený|nějakým velice zvláštním|materiálem.";
}
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Co to znamená?";
}
		  if (dej_rozhovoru==4){mluvi_postava=6;vypisovany_text="Pokud prostřelíš komoru, tak|se plášť sám od sebe zatáhne.|Kulka vyletí ven na druhé|straně, ale s pláštěm nic není.";
}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Co s tím teda?";
}
		  if (dej_rozhovoru==6){mluvi_postava=6;vypisovany_text="Střílet do pláště nemá cenu.|Nejlepší bude zničit celý koš|s posádkou. Věřím, že si|poradíš. Teď už raději leť.";
autopilot=2;
}
		  
		  
		  
		  if (dej_rozhovoru==8){mluvi_postava=5;vypisovany_text="Na všechny naše bylinné pole|se začali snášet cizí|parašutisté. Potřebovali|bychom to tu od nich vyčistit.";
		  }
		  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="Na které pole mám teda letět?";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=5;vypisovany_text="Napadené jsou všechny. Snaž|se zachránit alespoň to|nejbližší.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=5;vypisovany_text="Alespoň jedno pole jsme|ubránili. Jinak je všechna úroda|pryč.";
		  }
		  if (dej_rozhovoru==13){mluvi_postava=0;vypisovany_text="";
		  
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<4)otevrenych_levelu=4;
}
		  if (dej_rozhovoru==14){mluvi_postava=5;vypisovany_text="Všechna naše úroda je pryč.|A to je jen tvoje vina. Mohl|jsi zachránit alespoň něco!";}
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
		  
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;
duvod="VYSEDL VÝSADEK";
}
		  
		  }
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=6;vypisovany_text="We have analyzed parts of that|airship.";
}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="What did u find?";
}
			  if (dej_rozhovoru==2){mluvi_postava=6;vypisovany_text="Mantle of it is made of some|strange material.";
}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="What does it mean?";
}
			  if (dej_rozhovoru==4){mluvi_postava=6;vypisovany_text="If u shoot it, mantle get|repaired and your bullet will|pass throught both sides|without causing any damage.";
}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="How can i get them down then?";
}
			  if (dej_rozhovoru==6){mluvi_postava=6;vypisovany_text="Shooting the mantle gots on|sense. Better to shoot on|basket with pilot. I hope u will|make it. Now go and get them.";
autopilot=2;
}
			  if (dej_rozhovoru==8){mluvi_postava=5;vypisovany_text="Skydivers are attacking all our|fields with secrest ingredients.|We need to wipe them out.";
		  }
		  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="Wich field do I have to fly first?";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=5;vypisovany_text="They are all under attack. Try|to save closies one.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=5;vypisovany_text="We have deffended one field.|Except that all our harvest|is gone.";}
		  if (dej_rozhovoru==13){mluvi_postava=0;vypisovany_text="";
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<4)otevrenych_levelu=4;
}
		  if (dej_rozhovoru==14){mluvi_postava=5;vypisovany_text="All our harvest is gone! It is your fault! You could save some!";}
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
nacitani_menu();
level=0; oki_menu = 0; okno_menu=5; polo_menu=4;
duvod="DESCENT IS DOWN";
}
		  }
		  
		  
		  //udalosti
		  if (dejova_linie==150)dej_rozhovoru=8;
		  if (dejova_linie==180)strom_x[8]=rw+10;
		  if (dejova_linie==210)strom_x[9]=rw+10;
		  if (dejova_linie==1401)autopilot=1;
		  if (dej_rozhovoru==11&&dejova_linie>=1401&&rychlost_posunu==0&&strom_x[10]>rw/2) {if (extrazasah<12)dej_rozhovoru=14;if (extrazasah>=12)dej_rozhovoru=12;}
		  
		  for (int i=0;i<1;i++){
				if (dejova_linie==i*150+15){strom_x[0]=rw+10;}
				if (dejova_linie==i*150+25){strom_x[1]=rw+10;}
				if (dejova_linie==i*150+42){strom_x[2]=rw+10;}
				if (dejova_linie==i*150+52){strom_x[3]=rw+10;}
				if (dejova_linie==i*150+64){strom_x[4]=rw+10;}
				
				if (dejova_linie==i*150+80){strom_x[0]=rw+10;}
				if (dejova_linie==i*150+99){strom_x[1]=rw+10;}
				if (dejova_linie==i*150+115){strom_x[2]=rw+10;}
				if (dejova_linie==i*150+124){strom_x[3]=rw+10;}
				if (dejova_linie==i*150+140){strom_x[4]=rw+10;}
		  }
		  
		  for (int i=0;i<2;i++){
				if (dejova_linie==1020+i*150+8){strom_x[0]=rw+10;}
				if (dejova_linie==1020+i*150+25){strom_x[1]=rw+10;}
				if (dejova_linie==1020+i*150+42){strom_x[2]=rw+10;}
				if (dejova_linie==1020+i*150+52){strom_x[3]=rw+10;}
				if (dejova_linie==1020+i*150+64){strom_x[4]=rw+10;}
				
				if (dejova_linie==1020+i*150+80){strom_x[0]=rw+10;}
				if (dejova_linie==1020+i*150+99){strom_x[1]=rw+10;}
				if (dejova_linie==1020+i*150+115){strom_x[2]=rw+10;}
				if (dejova_linie==1020+i*150+124){strom_x[3]=rw+10;}
				if (dejova_linie==1020+i*150+140){strom_x[4]=rw+10;}
				
		  }
		  
		  for (int i=0;i<11;i++){
				if (dejova_linie==300+i*60+0){strom_x[5]=rw+10;}
				if (dejova_linie==300+i*60+20){strom_x[6]=rw+10;}
				if (dejova_linie==300+i*60+40){strom_x[7]=rw+10;}
		  }
		  if (dejova_linie>180) 
		  {
			  for (int i=0;i<4;i++)
			  {
				//1 skupina
				if (dejova_linie==180+i*100+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==180+i*100+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==180+i*100+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
			  }
		  }
		  if (dejova_linie>560) 
		  {
			  for (int i=0;i<4;i++)
			  {
				//2 skupina
				if (dejova_linie==560+i*100+10){nepritel_zije[3]=1; nepritel_y[3]=0;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=3;}
				if (dejova_linie==560+i*100+40){nepritel_zije[4]=1; nepritel_y[4]=0;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=3;}
				if (dejova_linie==560+i*100+70){nepritel_zije[5]=1; nepritel_y[5]=0;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=3;}
			  }
		  }
		  if (dejova_linie>1000) 
		  {
			  for (int i=0;i<6;i++)
			  {
				//3 skupina
				if (dejova_linie==1000+i*55+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==1000+i*55+35){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==1000+i*55+50){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
			  }
		  }
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<229&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==230&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[5] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=5;}
		  if (dejova_linie<300&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[4] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==929)povrch_uz=1;
		  if (dejova_linie<930&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[4] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==970&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[5] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=3;}
		  if (dejova_linie<1329&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==1330&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<1400&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		pauzace();
		
	  }
	  if (level==5)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==7) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==9) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==11) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==13) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==18&&skody<8) {mluvi_postava=0;vypisovany_text="";levo=0;prav=0;hore=0;dole=0;ko_r=0;strelba_kulometu=0;}
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=3;vypisovany_text="Tenkrát při vykrádání továrny|použili Wodkeři dvě vzducholodi.|Jednu jsi zničil, ale s druhou|se jim podařilo uniknout.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="To mě mrzí, pane.";}
		  if (dej_rozhovoru==2){mluvi_postava=3;vypisovany_text="Nemohl jsi to vědět. Nyní se|Wodkeři začínají stahovat|z našich území. Mají všechno,|co chtěli. Recept i tajné byliny.";}
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Poletím do Wodkerie a zničím|jim ten recept.";}
		  if (dej_rozhovoru==4){mluvi_postava=3;vypisovany_text="Dobrá. Recept bude určitě|v budově Hlavního štábu. První|jim znič ale všechny skleníky|s našimi bylinami.";}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Ano, pane.";}
		  if (dej_rozhovoru==6){mluvi_postava=3;vypisovany_text="Dej si ale pozor! Budou určitě|dobře hlídané.";
		  autopilot=2;
		  }
		  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="Teď jsem musel minout|hranice. Připadá mi divné, že|je nikdo nehlídá.";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="Myslím, že jsem vyhodil|do vzduchu všechno co šlo.|Teď se ještě postarat|o Hlavní štáb.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Ten motor asi nebude úplně|v pořádku. Zkusím přistát tam|na té louce.";
		  }
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Doufám, že to spravím.";
		  }
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOPMLETNÍ";if(otevrenych_levelu<5)otevrenych_levelu=5;
		  }
		  
		  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="Když jsem nesestřelil všechny|hlídací balóny, tak o mně už|určitě ví.";
		  }
		  if (dej_rozhovoru==17){mluvi_postava=1;vypisovany_text="A navíc se mi seklo řízení a|přehřál kulomet. Teď už|nesestřelím nikoho."; strelba_kulometu=0;
		  }
		  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="Nějaké skleníky tam ještě zbyly.|Nemůžu ani pokračovat. Generál|by mě nepochválil.";
		  }
		  if (dej_rozhovoru==20){mluvi_postava=0;vypisovany_text="";
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="SKLENÍKY NEZNIČENY";
		  }
		  }
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=3;vypisovany_text="Last time Wodkers used two|airships. You have destroyed|one but seccond escaped.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="I am sorry sir.";}
			  if (dej_rozhovoru==2){mluvi_postava=3;vypisovany_text="You couldn't know it. Now are|Wodkers starting falling back.|They have all they wanted.|Formula and ingedients.";
}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="I'll fly to Wodkeria and destroy|that formula.";
}
			  if (dej_rozhovoru==4){mluvi_postava=3;vypisovany_text="OK. Formula will be in building|of Main Headquarters. But first|time destroy all green houses|with ingredients.";
}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Yes, sir.";
}
			  if (dej_rozhovoru==6){mluvi_postava=3;vypisovany_text="Take care, they will be guarded|well.";autopilot=2;
		  }
		  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="You have passed the ranges now.|Strange that noone is defending|it.";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="I think I have destroyed|everything. Now I'll attact|Main Headquarters.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="My engine is probably broken. I'll|try to land on that grass field.";
		  }
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="I hope I can repair it.";
		  }
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
nacitani_menu();
level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<5)otevrenych_levelu=5;
		  }
		  
		  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="I haven't shooted all baloons. They must be looking for me at the moment.";
		  }
		  if (dej_rozhovoru==17){mluvi_postava=1;vypisovany_text="My controls are stuck and mashinegun is overtemperatured. I think I won't shoot again.";strelba_kulometu=0;
		  }
		  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="There are some green houses left. I can't contitune... General will not promote me.";
		  }
		  if (dej_rozhovoru==20){mluvi_postava=0;vypisovany_text="";
nacitani_menu();
level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="UNDESTROYED GREEN HOUSES";
}
		  }
		  
		  
		  if (dejova_linie==210)dej_rozhovoru=8;
		  if (dejova_linie==2200)skody=7;
		  if (dejova_linie==2240)dej_rozhovoru=12;
		  if (dejova_linie==2301)autopilot=1;
		  if (dej_rozhovoru==13&&dejova_linie>=2301&&rychlost_posunu==0) {dej_rozhovoru=15;}
		  
		  if (dejova_linie==500&&proslo_naboju<12) {dej_rozhovoru=16;}
		  if (dejova_linie==510&&dej_rozhovoru==18) {nepritel_zije[3]=2; nepritel_y[3]=vz_y;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
		  if (dejova_linie==520&&dej_rozhovoru==18) {nepritel_zije[4]=2; nepritel_y[4]=vz_y;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
		  if (dejova_linie==530&&dej_rozhovoru==18) {nepritel_zije[5]=2; nepritel_y[5]=vz_y;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
		  if (dejova_linie==560&&dej_rozhovoru==18) {nepritel_zije[3]=2; nepritel_y[3]=vz_y;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
		  if (dejova_linie==570&&dej_rozhovoru==18) {nepritel_zije[4]=2; nepritel_y[4]=vz_y;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
		  if (dejova_linie==580&&dej_rozhovoru==18) {nepritel_zije[5]=2; nepritel_y[5]=vz_y;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
		  
		  if (dejova_linie==1450&&extrazasah<6) dej_rozhovoru=19;
		 if (dejova_linie==1450&&extrazasah>=6) dej_rozhovoru=10;
		  
		  if (dejova_linie>210) 
		  {
			  for (int i=0;i<2;i++)
			  {
				//1 skupina
				if (dejova_linie==210+i*100+10){nepritel_zije[0]=2;nepritel_y[0]=20+Math.abs(nahoda.nextInt())%70;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=4;}
				if (dejova_linie==210+i*100+40){nepritel_zije[1]=2;nepritel_y[1]=20+Math.abs(nahoda.nextInt())%70;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=4;}
				if (dejova_linie==210+i*100+70){nepritel_zije[2]=2;nepritel_y[2]=20+Math.abs(nahoda.nextInt())%70;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=4;}
			  }
		  }
		  
		  if (dejova_linie>500&&dej_rozhovoru!=18) 
		  {
			  for (int i=0;i<8;i++)
			  {
				//2 skupina
				if (dejova_linie==500+i*70+10){nepritel_zije[6]=1;vybuchovani_nepratel[6]=-1;nepritel_typ[6]=2;}
				if (dejova_linie==500+i*70+40){nepritel_zije[7]=1;vybuchovani_nepratel[7]=-1;nepritel_typ[7]=2;}
			  }
		  }
		  
		  if (dejova_linie>1300) 
		  {
			  for (int i=0;i<9;i++)
			  {
				//4 skupina
				if (dejova_linie==1300+i*100+10){nepritel_zije[3]=2;nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==1300+i*100+40){nepritel_zije[4]=2;nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
				if (dejova_linie==1300+i*100+70){nepritel_zije[5]=2;nepritel_y[5]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
			  }
		  }
		  
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<179&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==180&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=5;}
		  if (dejova_linie<230&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite((Image)povrch_zd[0] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==2269)povrch_uz=1;
		  if (dejova_linie<2270&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==2300&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  
		  if (dejova_linie>200&&dejova_linie<1370)
		  {
			  for (int i=0;i<3;i++){
			  
				if (dejova_linie==200+i*300+30){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+42){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+54){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+74){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+86){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+102){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+120){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+138){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+152){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+165){strom_x[9]=rw+10;}
				
				if (dejova_linie==200+i*300+180){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+197){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+210){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+225){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+238){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+255){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+268){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+288){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+302){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+316){strom_x[9]=rw+10;}
				
			  }
		  }
		  
		  if (dejova_linie>1370){
		  for (int i=0;i<3;i++){
			  
				if (dejova_linie==1370+i*300+30){strom_x[0]=rw+10;}
				if (dejova_linie==1370+i*300+42){strom_x[1]=rw+10;}
				if (dejova_linie==1370+i*300+54){strom_x[2]=rw+10;}
				if (dejova_linie==1370+i*300+74){strom_x[3]=rw+10;}
				if (dejova_linie==1370+i*300+86){strom_x[4]=rw+10;}
				
				if (dejova_linie==1370+i*300+102){strom_x[5]=rw+10;}
				if (dejova_linie==1370+i*300+120){strom_x[6]=rw+10;}
				if (dejova_linie==1370+i*300+138){strom_x[7]=rw+10;}
				if (dejova_linie==1370+i*300+152){strom_x[8]=rw+10;}
				if (dejova_linie==1370+i*300+165){strom_x[9]=rw+10;}
				
				if (dejova_linie==1370+i*300+180){strom_x[0]=rw+10;}
				if (dejova_linie==1370+i*300+197){strom_x[1]=rw+10;}
				if (dejova_linie==1370+i*300+210){strom_x[2]=rw+10;}
				if (dejova_linie==1370+i*300+225){strom_x[3]=rw+10;}
				if (dejova_linie==1370+i*300+238){strom_x[4]=rw+10;}
				
				if (dejova_linie==1370+i*300+255){strom_x[5]=rw+10;}
				if (dejova_linie==1370+i*300+268){strom_x[6]=rw+10;}
				if (dejova_linie==1370+i*300+288){strom_x[7]=rw+10;}
				if (dejova_linie==1370+i*300+302){strom_x[8]=rw+10;}
				if (dejova_linie==1370+i*300+316){strom_x[9]=rw+10;}
			}
		  }
		  
		  if (dejova_linie==1130){strom_x[11]=rw+10;}
		  if (dejova_linie==1160){strom_x[12]=rw+10;}
		  if (dejova_linie==1190){strom_x[13]=rw+10;}
		  if (dejova_linie==1220){strom_x[11]=rw+10;}
		  if (dejova_linie==1250){strom_x[12]=rw+10;}
		  if (dejova_linie==1280){strom_x[13]=rw+10;}
		  if (dejova_linie==1310){strom_x[11]=rw+10;}
		  if (dejova_linie==1340){strom_x[12]=rw+10;}
		  if (dejova_linie==1370){strom_x[13]=rw+10;}
		  
		  
		  
		pauzace();
		
	  }
	  if (level==6)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0&&nepritel_zije[7]<1)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==2) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==4) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==12) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==18) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==21) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==24) {mluvi_postava=0;vypisovany_text="";}
		  
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=1;vypisovany_text="Můj mechanik by měl ze mě|radost. Snad to chvíli vydrží.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Měla by to být hračka. Prostě|tam přiletím, shodím na štáb|bombu a pak letím zpátky.";autopilot=2;}
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Podle generálových souřadnic|by to mělo být někde tady, ale|tu je všude jen pustina.";
}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Aha, tak Hlavní štáb byl |v podzemí. To by mě zajímalo,|kdo jej odpálil.";
}
		  if (dej_rozhovoru==6){mluvi_postava=7;vypisovany_text="Pro kohokoliv kdo mě slyší:|Tady Wodkerští povstalci.| Právě jsme odpálili|Hlavní štáb.";
}
		  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Tady pilot Becherovského|letadla. Viděl jsem to. Byla to|pěkná šlupka.";
}
		  if (dej_rozhovoru==8){mluvi_postava=7;vypisovany_text="Máme pro vás důležitou a|naléhavou zprávu.";
}
		  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="Mluvte.";
}
		  if (dej_rozhovoru==10){mluvi_postava=7;vypisovany_text="Těsně předtím, než jsme|stačili odpálit výbušniny, tak|nám unikl diktátor Wodkowski.|Měl u sebe kufřík s dokumenty.";
}
		  if (dej_rozhovoru==11){mluvi_postava=1;vypisovany_text="Myslím, že vím, co tam má|tak tajného. Postarám se|o něj.";
}
		  if (dej_rozhovoru==13){mluvi_postava=8;vypisovany_text="Tady diktátor Wodkovski.|Mluvím k pilotovi letadla,|který útočí na naši vzducholoď.";
}
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Slyším.";
}
		  if (dej_rozhovoru==15){mluvi_postava=8;vypisovany_text="Nabízím ti polovinu veškerého|zisku, když se přidáš na mou|stranu.";
}
		  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="Ani za všechny peníze|na světě...";
}
		  if (dej_rozhovoru==17){mluvi_postava=8;vypisovany_text="Děláš chybu...";
}
		  if (dej_rozhovoru==19){mluvi_postava=8;vypisovany_text="Myslíš si, že jsi chytrý? Ta|vzducholoď byla prázdná. Nic|důležitého tam nebylo.";
}
		  if (dej_rozhovoru==20){mluvi_postava=1;vypisovany_text="Za chvíli tě dostanu...";
}
		  if (dej_rozhovoru==22){mluvi_postava=8;vypisovany_text="Dám ti všechno. Jen mě nech|jít.";
}
		  if (dej_rozhovoru==23){mluvi_postava=1;vypisovany_text="Tohle není o penězích. Tohle je|za mého otce!";
}
		  if (dej_rozhovoru==25){mluvi_postava=3;vypisovany_text="Ty jsi jej nechal jít?";
}
		  if (dej_rozhovoru==26){mluvi_postava=1;vypisovany_text="Škemral o život.";
}
		  if (dej_rozhovoru==27){mluvi_postava=3;vypisovany_text="Je to ten nejpodlejší padouch.";
}
		  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="Bylo to přesvědčivé.";
}
		  if (dej_rozhovoru==29){mluvi_postava=3;vypisovany_text="Ten nejcennější recept je teď|ztracený někde v pustině.";
}
		  if (dej_rozhovoru==31){mluvi_postava=3;vypisovany_text="Zvládl jsi to. Válka je|u konce.";
}
		  if (dej_rozhovoru==32){mluvi_postava=1;vypisovany_text="Rád jsem to pro Becherovku|udělal.";
}
		  if (dej_rozhovoru==33){mluvi_postava=3;vypisovany_text="Velice si toho cením.";
}
		  }
		  
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=1;vypisovany_text="Almost like my mechanic's work.|I hope it will work.";
}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="This should be easy. I'll fly|there, bomb the Headquarters|and fly away.";autopilot=2;
}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="It gots to be somewhere close|by Generals coordinates but|there is only wasteland here|and I am out of bombs.";
}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Ow, Headquarters was in|underground. I'd like to know|who made that.";
}
			  if (dej_rozhovoru==6){mluvi_postava=7;vypisovany_text="For everyone who can hear me:|We are Wodkaria rebels. We|haved destroyed Main|Headquartes right now.";
}
			  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Pilot of Becherovka plane|speaking. I saw it, great|job guys.";
}
			  if (dej_rozhovoru==8){mluvi_postava=7;vypisovany_text="We have important|infromation for u.";
}
			  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="I am listening.";
}
			  if (dej_rozhovoru==10){mluvi_postava=7;vypisovany_text="Few whiles before we started|explosion dictator Wodkovski|escaped! He was carring case|with documents.";
}
			  if (dej_rozhovoru==11){mluvi_postava=1;vypisovany_text="I think I know what is it. I'll|take care of him.";
}
			  if (dej_rozhovoru==13){mluvi_postava=8;vypisovany_text="Diktator Wodkovski speaking.|Talking to pilot of Becherovka|plane, wich is attacking|our airship.";
}
			  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Listening on.";
}
			  if (dej_rozhovoru==15){mluvi_postava=8;vypisovany_text="I am offering half of profit if|you join me.";
}
			  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="No, even u offered me all money|in the world...";
}
			  if (dej_rozhovoru==17){mluvi_postava=8;vypisovany_text="You are doing big mistake...";
}
			  if (dej_rozhovoru==19){mluvi_postava=8;vypisovany_text="Do you think you are clever?|That airship was empty.|Nothing important was there.";
}
			  if (dej_rozhovoru==20){mluvi_postava=1;vypisovany_text="I'll get you in a while...";
}
			  if (dej_rozhovoru==22){mluvi_postava=8;vypisovany_text="I'll give you all. Just let me|disapear.";
}
			  if (dej_rozhovoru==23){mluvi_postava=1;vypisovany_text="This is not about money. This is|for my father!";
}
			  if (dej_rozhovoru==25){mluvi_postava=3;vypisovany_text="You have let him go?";
}
			  if (dej_rozhovoru==26){mluvi_postava=1;vypisovany_text="He was begging for life.";
}
			  if (dej_rozhovoru==27){mluvi_postava=3;vypisovany_text="This guy is the worst of worst.";
}
			  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="It was so real.";
}
			  if (dej_rozhovoru==29){mluvi_postava=3;vypisovany_text="The most expensive formula is|now lost somewhere in Wodkera|forests.";
}
			  if (dej_rozhovoru==31){mluvi_postava=3;vypisovany_text="You are good. War is|over.";
}
			  if (dej_rozhovoru==32){mluvi_postava=1;vypisovany_text="All for Becherovka.";
}
			  if (dej_rozhovoru==33){mluvi_postava=3;vypisovany_text="It is very important|for our people.";
}
		  }
		  
		  
		  //udalosti
		  if (dejova_linie==1550)dej_rozhovoru=3;
		  if (dejova_linie==1580)dej_rozhovoru=5;
		  if (dejova_linie==1700)dej_rozhovoru=19;
		  if (dejova_linie==1555)vybuch_stabu=0;
		  if (nepritel_zije[7]==5&&dejova_linie<1700)dej_rozhovoru=13;
		  if (nepritel_zije[7]==5&&dejova_linie>1700)dej_rozhovoru=22;
		  if (dejova_linie==1903) {nepritel_zije[6]=1; nepritel_y[6]=45;vybuchovani_nepratel[6]=-1;nepritel_typ[6]=3;nepritel_x[6]=130;}
		  if (dejova_linie==2200)autopilot=1;
		  if (dej_rozhovoru==24&&dejova_linie>=2200&&rychlost_posunu==0) {if (extrazasah>0)dej_rozhovoru=31;if (extrazasah==0)dej_rozhovoru=25;}
		  
		  
		  if (dejova_linie>50) 
		  {
			  for (int i=0;i<12;i++)
			  {
				//1 nepratele
				if (dejova_linie==50+i*70+10){nepritel_zije[4]=1;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=2;}
				if (dejova_linie==50+i*70+40){nepritel_zije[5]=1;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=2;}
			  }
		  }
		  
		  if (dejova_linie>300) 
		  {
			  for (int i=0;i<10;i++)
			  {
				//1 skupina
				if (dejova_linie==300+i*120+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==300+i*120+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==300+i*120+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==300+i*120+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
			  }
		  }
		  if (dejova_linie==1650){nepritel_zije[7]=20; nepritel_y[7]=70;vybuchovani_nepratel[7]=-1;nepritel_typ[7]=5;dejova_linie=1651;if (skody<3)skody=3;}
		  if (dejova_linie==1900){nepritel_zije[7]=20; nepritel_y[7]=20;vybuchovani_nepratel[7]=-1;nepritel_typ[7]=5;dejova_linie=1901;}
		  if (dejova_linie>200)
		  {
		  for (int i=0;i<3;i++){
			  
				if (dejova_linie==200+i*300+30){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+42){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+54){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+74){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+86){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+102){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+120){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+138){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+152){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+165){strom_x[9]=rw+10;}
				
				if (dejova_linie==200+i*300+180){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+197){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+210){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+225){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+238){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+255){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+268){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+288){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+302){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+316){strom_x[9]=rw+10;}
				
			  }
		  }
		  
		  
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<179&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==180&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=5;}
		  if (dejova_linie<230&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite((Image)povrch_zd[0] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==2069)povrch_uz=1;
		  if (dejova_linie<2070&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==2100&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<2129&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==2130&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<2200&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		pauzace();
		
	  }
	}

}
